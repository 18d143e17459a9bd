/*
 * Holds one country as a code paired with its display name.
 */
package gov.elviria.m3.emv.app.phone.data

data class AgentFactoryCountry(
    val countryCode: String,
    val countryName: String
)
