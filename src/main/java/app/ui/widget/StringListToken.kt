/*
 * Subclassing TypeToken lets Gson read ArrayList<String> as a full generic Type.
 */
package app.ui.widget

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class StringListToken : TypeToken<ArrayList<String>>()
