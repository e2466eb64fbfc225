/*
 * Event payload made of a code, a message and a tag; the constructor replaces a null message with
 * "" and a null tag with "EventMessage".
 */
package app.region;

public class EventMessage {
    public int code;

    public String message;
    public String tag;
    public EventMessage(int code, String message, String tag) {
        this.code = code;
        this.message = message;
        this.tag = tag;
        if (this.message == null) {
            this.message = "";
        }
        if (this.tag == null) {
            this.tag = EventMessage.class.getSimpleName();
        }
    }
}
