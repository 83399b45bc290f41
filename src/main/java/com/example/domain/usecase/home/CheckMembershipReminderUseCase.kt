/*
 * Turns a CheckMembershipReminderRequest into the Single from
 * SaveRepository.checkMembershipReminder; unlike the other home use cases here, it goes through
 * SaveRepository rather than SearchRepository.
 */
package com.example.domain.usecase.home

import com.example.domain.model.membership.CheckMembershipReminderRequest
import com.example.domain.model.membership.CheckMembershipReminderResponse
import com.example.domain.repository.SaveRepository
import javax.inject.Inject
import io.reactivex.Single
import ta.UseCase

class CheckMembershipReminderUseCase @Inject constructor(private val saveRepository: SaveRepository) :
    UseCase<CheckMembershipReminderUseCase.Params, Single<CheckMembershipReminderResponse>>() {

    /**
     * Params holds only the request; being a data class, two Params compare equal when their
     * requests are equal.
     */
    data class Params(val checkMembershipReminderRequest: CheckMembershipReminderRequest)

    /**
     * Returns the repository's Single unchanged, with no mapping, filtering or error handling
     * here.
     */
    override fun buildUseCaseObservable(params: Params): Single<CheckMembershipReminderResponse> {
        return saveRepository.checkMembershipReminder(params.checkMembershipReminderRequest)
    }

}
