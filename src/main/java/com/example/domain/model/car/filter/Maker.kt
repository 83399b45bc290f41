/*
 * Holds a name, a code and a map from string keys to string lists, all defaulting to empty.
 */
package com.example.domain.model.car.filter

import java.io.Serializable

data class Maker(
	var makeNm: String = "",
	var makeCd: String = "",
	var series: Map<String, List<String>> = mapOf(),
) :Serializable
