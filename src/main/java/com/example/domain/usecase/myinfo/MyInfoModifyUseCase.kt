/*
 * Sends a user-info modify request through the ParamUseCase base, unwrapping Params and returning
 * the repository's Single unchanged.
 */
package com.example.domain.usecase.myinfo

import io.reactivex.Single

import com.example.domain.model.modifyuserinfo.ModifyUserInfoRequest
import com.example.domain.model.modifyuserinfo.ModifyUserInfoResponse
import com.example.domain.repository.MyInfoRepository

import base.ParamUseCase

import javax.inject.Inject

class MyInfoModifyUseCase @Inject constructor(private val myInfoRepository: MyInfoRepository) :
    ParamUseCase<MyInfoModifyUseCase.Params, ModifyUserInfoResponse>() {
    /**
     * Uses the same request and response types as MyInfoSaveUseCase; only the repository method
     * that gets called differs.
     */
    data class Params(val modifyUserInfoRequest: ModifyUserInfoRequest)

    override fun buildUseCaseObservable(params: Params): Single<ModifyUserInfoResponse> {
        return myInfoRepository.myInfoModify(params.modifyUserInfoRequest)
    }
}
