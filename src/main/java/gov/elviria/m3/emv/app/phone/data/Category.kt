/*
 * Six non-null fields, compared, hashed and copied by value.
 */
package gov.elviria.m3.emv.app.phone.data

data class Category(
        val appClass: String,
        val appId: Int,
        val appName: String,
        val ctgId: Int,
        val ctgNme: String,
        val selected: String)
