/*
 * Implements the AWS repository contract by handing each file upload, with its folder and file
 * name, straight to the injected data source and returning its ApiResponse unchanged.
 */
package app.data.repository

import com.example.data.datasourse.AWSDataSource
import com.example.domain.repository.AWSRepository
import com.skydoves.sandwich.ApiResponse
import java.io.File
import javax.inject.Inject

class AwsRepositoryImpl @Inject constructor(
    private val awsDataSource: AWSDataSource
) : AWSRepository {

    override suspend fun uploadFileItem(folder: String, fileName: String, file: File): ApiResponse<Unit> {
        return awsDataSource.uploadFileItem(folder, fileName, file)
    }
}
