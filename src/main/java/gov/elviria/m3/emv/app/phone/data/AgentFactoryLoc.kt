/*
 * Wraps a list of countries, each a code with its name.
 */
package gov.elviria.m3.emv.app.phone.data

data class AgentFactoryLoc(
    val countries: List<AgentFactoryCountry>
)
