/*
 * Pairs a success flag and error fields with a list of result rows.
 */
package gov.elviria.m3.emv.app.phone.data

data class AgentFactoryInfo(
    val countyCode: String,
    val errorCode: String? = "",
    val errorMessage: String? = "",
    val result: List<AgentFactoryInfoResult>,
    val success: Boolean
)
