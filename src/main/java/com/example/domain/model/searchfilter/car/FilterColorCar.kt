package com.example.domain.model.searchfilter.car

/**
 * Информация о цвете транспортного средства
 *
 */
data class FilterColorCar(
    var code: String = "", // Код цвета
    var name: String = "", // Название цвета
    var hex: String = "", // Значение в HEX формате
    var count: Int = 0, // Количество ТС с этим цветом
    var isSelected: Boolean = false // Выбран ли этот цвет
)
