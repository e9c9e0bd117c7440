/*
 * Implements the address-editing model as pure delegation: each method fetches the UserService
 * Retrofit proxy from the repository manager and returns that service call's reactive result
 * unchanged. The class holds no fields of its own, so callers may invoke the methods in any order.
 */
package lib.component.user.page

import lib.base.common.integration.AppContext
import javax.inject.Inject
import lib.base.common.base.mvp.BaseModel
import lib.base.common.di.scope.ActivityScope
import lib.component.user.api.UserService
import lib.component.user.entity.AddressParam

@ActivityScope
class EditAddressModel @Inject
constructor(repositoryManager: AppContext) : BaseModel(repositoryManager),EditAddressContract.Model {
    // Expression bodies take their return types from UserService, and those types must still match
    // the Single, Completable and Flowable the contract declares.
    override fun upsertAddress(address: AddressParam) = mRepositoryManager.obtainRetrofitService(UserService::class.java).upsertAddress(address)

    override fun deleteAddress(id: String) = mRepositoryManager.obtainRetrofitService(UserService::class.java).deleteAddress(id)

    override fun getRegionCities(region: String) = mRepositoryManager.obtainRetrofitService(UserService::class.java).getRegionCities(region)

    override fun getZipCodeInfo(zipcode: String, region: String) = mRepositoryManager.obtainRetrofitService(UserService::class.java).getZipCodeInfo(zipcode, region)

    // The place search goes through the same UserService proxy as the address calls.
    override fun findPlaceFromText(input: String) = mRepositoryManager.obtainRetrofitService(UserService::class.java).findPlaceFromText(input)
}
