package com.example.domain.model.searchfilter

/**
 * Информация о весе загрузки для фильтрации транспортных средств по грузоподъемности
 *
 */
data class FilterLoadingWeightInfo(
    var name: String = "", // Название диапазона веса
    var from: Double? = null, // Минимальный вес в диапазоне
    var to: Double = 0.0, // Максимальный вес в диапазоне
    var count: Int = 0, // Количество ТС в диапазоне веса
    var isSelected: Boolean = false // Выбран ли этот диапазон веса
)
