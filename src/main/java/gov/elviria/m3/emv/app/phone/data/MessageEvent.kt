/*
 * Event tagged by a MessageType, with mutable from, title and content strings.
 */
package gov.elviria.m3.emv.app.phone.data

data class MessageEvent (val msgType : MessageType) {
    /**
     * These are declared outside the constructor, so equals and hashCode ignore them.
     */
    var from:String =""
    var title:String  =""
    var content:String=""
}
