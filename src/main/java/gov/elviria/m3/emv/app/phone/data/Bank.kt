/*
 * Groups four mutable, non-nullable strings: code, acct, displayCode and name.
 */
package gov.elviria.m3.emv.app.phone.data

data class Bank(
        var code: String,
        var acct: String,
        var displayCode: String,
        var name: String
)
