/*
 * Lists the two kinds of message that a MessageEvent can carry.
 */
package gov.elviria.m3.emv.app.phone.data

enum class  MessageType {
    IntentPage,
    FIDO
}
