package com.vallavel.gaogao.model

/**
 * Reply of logoutSwitch: is_open 1 lets the settings screen show the account deletion row.
 */
class LogoutSwitchBean(val is_open: Int = 0)
