package com.vallavel.gaogao.viewmodel

import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRepository

// Temporary (event helper): property forms of the repositories' getters until core exposes them.
val BRepository.context get() = getContext()
val BRRepository.page get() = getPage()
