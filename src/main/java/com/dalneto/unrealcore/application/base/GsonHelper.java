package com.dalneto.unrealcore.application.base;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class GsonHelper {

    /**
     * A missing member or one that is not a number throws JsonSyntaxException naming the member.
     */
    public static int getAsInt(JsonObject jsonObject, String memberName){
        JsonElement element = getMember(jsonObject, memberName, "an int");
        // A quoted number such as "5" is rejected, because it is a string primitive. A fraction is
        // cut to its whole part by getAsInt.
        if(element.isJsonPrimitive() && element.getAsJsonPrimitive().isNumber()){
            return element.getAsInt();
        }
        throw new JsonSyntaxException("Expected " + memberName + " to be an int, was " + element);
    }

    /**
     * Any primitive is accepted (a number comes back as its text); a missing member, null, an
     * object or an array throws JsonSyntaxException naming the member.
     */
    public static String getAsString(JsonObject jsonObject, String memberName){
        JsonElement element = getMember(jsonObject, memberName, "a string");
        if(element.isJsonPrimitive()){
            return element.getAsString();
        }
        throw new JsonSyntaxException("Expected " + memberName + " to be a string, was " + element);
    }

    private static JsonElement getMember(JsonObject jsonObject, String memberName, String expected){
        // A member present as JSON null passes this check. It then fails the type check, and the
        // message reads "was null".
        if(!jsonObject.has(memberName)){
            throw new JsonSyntaxException("Missing " + memberName + ", expected to find " + expected);
        }
        return jsonObject.get(memberName);
    }

}
