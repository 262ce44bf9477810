/*
 * Gson adapter that lets a field declared as an interface or supertype be read back as its
 * concrete class. serialize writes {CLASSNAME: runtime class name, DATA: the context's
 * serialization}. deserialize loads CLASSNAME, checks it against the requested type and has the
 * context read DATA as that class.
 */
package br.com.prisavex.features.authenticator.toolbox.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

@Suppress("IMPLICIT_CAST_TO_ANY")
// Adaptar Interfaces para injetar dinamicamente Objetos no Gson
class InterfaceAdapter<T> : JsonSerializer<T>, JsonDeserializer<T> {

    companion object {
        private const val CLASSNAME = "CLASSNAME"
        private const val DATA = "DATA"
    }

    @Throws(JsonParseException::class)
    override fun deserialize(element: JsonElement, type: Type, context: JsonDeserializationContext): T {
        val jsonObject = element.asJsonObject
        val className = (jsonObject[CLASSNAME] as JsonPrimitive).asString
        val klass = getObjectClass(className)
        val expectedType = TypeToken.get(type).rawType
        // This check runs before DATA is read, so only classes assignable to the requested raw
        // type are ever built.
        if (!expectedType.isAssignableFrom(klass)) {
            throw JsonParseException("Class $className is not a subtype of ${expectedType.name}")
        }
        return context.deserialize(jsonObject[DATA], klass)
    }

    override fun serialize(`object`: T, type: Type?, context: JsonSerializationContext?): JsonElement {
        val wrapper = JsonObject()
        // A null value is tagged with the class name of Any, which is java.lang.Object.
        val className = (`object` ?: Any()).javaClass.name
        wrapper.addProperty(CLASSNAME, className)
        wrapper.add(DATA, context?.serialize(`object`))
        return wrapper
    }

    private fun getObjectClass(className: String): Class<*> {
        try {
            // initialize = false loads the class without running its static initializers. A
            // missing class is rethrown as JsonParseException.
            return Class.forName(className, false, InterfaceAdapter::class.java.classLoader)
        } catch (e: ClassNotFoundException) {
            throw JsonParseException(e.message)
        }
    }
}
