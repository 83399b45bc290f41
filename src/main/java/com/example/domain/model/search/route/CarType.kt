/*
 * Lists four vehicle kinds, CAR through EQUIP, in declaration order.
 */
package com.example.domain.model.search.route

enum class CarType{
   CAR,
   TRUCK,
   BUS,
   EQUIP,
}
