/*
 * Empty concrete subclass of Gson's raw TypeToken, adding no members.
 */
package com.draranix.lite.api;

import com.google.gson.reflect.TypeToken;

public final class GenericTypeToken extends TypeToken {
}
