/*
 * Converts between type strings and identifiable objects: makeIdentifiable reads a type such as
 * user, group or app/xxx together with an id, and makeStringFrom gives the type string back for a
 * User, Group or AppSession and returns null for anything else.
 */
package com.syroren.im._internals.chatsvc;

import com.syroren.im._internals.log.Log;
import com.syroren.im._internals.log.trace.Trace;
import com.syroren.im.model.id.AppSession;
import com.syroren.im.model.id.Group;
import com.syroren.im.model.id.Identifiable;
import com.syroren.im.model.id.User;

public class IdentifiableHelper {
    static Identifiable makeIdentifiable(String type, long id) {
        Identifiable identifiable = null;

        if (type != null) {
            // Example: "App/chat" with id 5 splits into App and chat, and the first part is
            // lowercased to app, which yields an AppSession of type chat with id 5; the second
            // part keeps its case and any further parts are ignored. "/" splits into an empty
            // array and yields null.
            String[] components = type.split("/");
            if (components.length > 0) {
                String t = components[0].toLowerCase();
                String app = null;
                if (components.length >= 2) {
                    app = components[1];
                }

                // An unrecognised kind leaves i at -1, so the second switch builds nothing and
                // null is returned.
                int i = -1;
                switch (t) {
                case "user":
                    i = 0;
                    break;
                case "group":
                    i = 1;
                    break;
                case "app":
                    i = 2;
                    break;
                }

                switch (i) {
                case 0:
                    identifiable = new User(id);
                    break;
                case 1:
                    identifiable = new Group(id);
                    break;
                case 2:
                    // A plain app without a second part is logged as a format error and yields
                    // null.
                    if (app == null) {
                        Log.e("IdentifiableHelper",
                            Trace.once()
                                .method("makeIdentifiable")
                                .msg("AppSession")
                                .info("error", "[Format error]: format should be app/xxx"));
                    } else {
                        identifiable = new AppSession(app, id);
                    }
                    break;
                default:
                    break;
                }
            }
        }

        return identifiable;
    }

    public static String makeStringFrom(Identifiable identifiable) {
        String type = null;

        if (identifiable instanceof User) {
            type = "user";
        } else if (identifiable instanceof Group) {
            type = "group";
        } else if (identifiable instanceof AppSession) {
            // Only the app kind carries its subtype, in the same app/xxx form that
            // makeIdentifiable reads; the id is never part of the string.
            type = "app/" + ((AppSession) identifiable).getType();
        }

        return type;
    }
}
