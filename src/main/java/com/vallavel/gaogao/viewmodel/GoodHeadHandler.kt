package com.vallavel.gaogao.viewmodel

/**
 * The handler that fragment_good_head's binding holds. The binding only keeps it; no screen inflates
 * that layout, so nothing is called on it.
 */
class GoodHeadHandler
