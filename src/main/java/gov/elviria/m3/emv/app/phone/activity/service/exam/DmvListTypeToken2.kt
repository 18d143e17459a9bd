/*
 * Another Gson type token for deserializing a List<TrnMainFragment.DMV> from JSON.
 */
package gov.elviria.m3.emv.app.phone.activity.service.exam

import com.google.gson.reflect.TypeToken

class DmvListTypeToken2 internal constructor() : TypeToken<List<TrnMainFragment.DMV>>()
