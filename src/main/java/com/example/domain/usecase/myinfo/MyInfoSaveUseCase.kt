/*
 * Sends a user-info save request through the ParamUseCase base, unwrapping Params and returning
 * the repository's Single unchanged.
 */
package com.example.domain.usecase.myinfo

import io.reactivex.Single

import com.example.domain.model.modifyuserinfo.ModifyUserInfoRequest
import com.example.domain.model.modifyuserinfo.ModifyUserInfoResponse
import com.example.domain.repository.MyInfoRepository

import base.ParamUseCase

import javax.inject.Inject

class MyInfoSaveUseCase @Inject constructor(private val myInfoRepository: MyInfoRepository) :
    ParamUseCase<MyInfoSaveUseCase.Params, ModifyUserInfoResponse>() {
    /**
     * Uses the same request and response types as MyInfoModifyUseCase; only the repository method,
     * myInfoSave, differs.
     */
    data class Params(val modifyUserInfoRequest: ModifyUserInfoRequest)

    override fun buildUseCaseObservable(params: Params): Single<ModifyUserInfoResponse> {
        return myInfoRepository.myInfoSave(params.modifyUserInfoRequest)
    }
}
