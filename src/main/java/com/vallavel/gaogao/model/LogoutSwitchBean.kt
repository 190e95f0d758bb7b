package com.vallavel.gaogao.model

/**
 * Reply of logoutSwitch. The settings screen keeps it in its LiveData and reads no field.
 */
class LogoutSwitchBean
