/*
 * Shared session, created on the first getInstance call, holding an app status integer that starts
 * at 0.
 */
package app.session;

public class Session {
    public static Session instance;
    public static Session getInstance() {
        if (Session.instance == null) {
            Session.instance = new Session();
        }
        return Session.instance;
    }

    public int appStatus = 0;
}
