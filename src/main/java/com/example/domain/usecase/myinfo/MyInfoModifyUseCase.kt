package com.example.domain.usecase.myinfo

import D8.j_2

import com.example.domain.model.modifyuserinfo.ModifyUserInfoRequest
import com.example.domain.model.modifyuserinfo.ModifyUserInfoResponse
import com.example.domain.repository.MyInfoRepository

import base.UseCase

import javax.inject.Inject

/**
 * Same request and response types as MyInfoSaveUseCase, but this one calls myInfoModify, so the
 * two are not interchangeable.
 */
class MyInfoModifyUseCase @Inject constructor(private val myInfoRepository: MyInfoRepository) :
    UseCase<MyInfoModifyUseCase.Params, ModifyUserInfoResponse>() {
    data class Params(val modifyUserInfoRequest: ModifyUserInfoRequest)

    /**
     * Returns the repository stream as is; the base class decides how it is subscribed.
     */
    override fun buildUseCaseObservable(params: Params): j_2<ModifyUserInfoResponse> {
        return myInfoRepository.myInfoModify(params.modifyUserInfoRequest)
    }
}
