/*
 * Two-way conversion between a model type M and an entity type E.
 */
package com.example.data.base

interface BaseEntityMapper<M, E> {
    fun mapToEntity(model: M): E

    fun mapToModel(entity: E): M
}
