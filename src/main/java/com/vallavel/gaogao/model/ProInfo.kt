package com.vallavel.gaogao.model

/**
 * The product object of an order row (proInfoObj). No screen reads its fields.
 */
class ProInfo
