package com.vallavel.gaogao.viewmodel

/** What activity_flash's binding (PresenterItemBinding / PresenterItemBindingImpl) holds as its view model; the layout reads nothing of it. */
interface ItemPresenter
