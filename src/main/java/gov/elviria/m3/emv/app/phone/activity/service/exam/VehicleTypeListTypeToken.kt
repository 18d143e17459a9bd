package gov.elviria.m3.emv.app.phone.activity.service.exam

import com.google.gson.reflect.TypeToken

/**
 * The subclass keeps the generic type List<TrnMainFragment.VehicleType> available for Gson
 * deserialization.
 */
class VehicleTypeListTypeToken internal constructor() : TypeToken<List<TrnMainFragment.VehicleType>>()
