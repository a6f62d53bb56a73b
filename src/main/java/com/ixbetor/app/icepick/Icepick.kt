/*
 * Field values flow through saveInstanceState and restoreInstanceState, and both are driven by
 * fieldsOf, which builds and caches, per class, the list of annotated fields and their bundlers.
 * fieldsOf finds those fields by parsing raw class file bytes with annotatedFields, readAnnotation
 * and readElementValue, not by reflecting on annotations. A field without a bundler is written by
 * its type through putValue and read back with Bundle.get. The View overloads put the view's own
 * state in the same Bundle under a separate key, so that state survives the round trip.
 */
package com.ixbetor.app.icepick

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import java.io.ByteArrayInputStream
import java.io.DataInputStream
import java.io.Serializable
import java.lang.reflect.Field

/**
 * Saves the fields annotated with [State] into a Bundle and restores them, under keys made of the
 * declaring class and field name. A field whose [State] names a [Bundler] goes through a new
 * instance of it. [State] has BINARY retention, so the annotated fields are found in the class
 * files of the target's classes; where class files cannot be read, no field is found.
 */
class Icepick {

    companion object {
        private const val PARENT_KEY = "com.ixbetor.app.icepick.Icepick.parent"
        private const val STATE_DESCRIPTOR = "Lcom/ixbetor/app/icepick/State;"
        private const val BUNDLER_DESCRIPTOR = "Lcom/ixbetor/app/icepick/Bundler;"

        /**
         * Cache from a class to its annotated fields, filled on first use and guarded by its own
         * lock; entries are never removed.
         */
        private val stateFields = HashMap<Class<*>, List<Pair<Field, Bundler<Any?>?>>>()

        fun saveInstanceState(target: Any, state: Bundle?) {
            if (state == null) {
                return
            }
            // Every listed field, superclass fields included, is read from the target by
            // reflection; fieldsOf has already made each one accessible.
            for ((field, bundler) in fieldsOf(target.javaClass)) {
                val key = keyOf(field)
                if (bundler != null) {
                    bundler.put(key, field.get(target), state)
                } else {
                    putValue(state, key, field.get(target))
                }
            }
        }

        fun restoreInstanceState(target: Any, state: Bundle?) {
            if (state == null) {
                return
            }
            for ((field, bundler) in fieldsOf(target.javaClass)) {
                val key = keyOf(field)
                // A key missing from the Bundle leaves the field unchanged, while a key saved with
                // a null value sets the field to null.
                if (state.containsKey(key)) {
                    @Suppress("DEPRECATION")
                    field.set(target, if (bundler != null) bundler.get(key, state) else state.get(key))
                }
            }
        }

        /**
         * For views: the fields and the view's own state go into a new Bundle.
         */
        fun saveInstanceState(target: View, state: Parcelable?): Parcelable {
            val bundle = Bundle()
            // The view's own state sits beside the field values, under PARENT_KEY instead of a
            // field key.
            bundle.putParcelable(PARENT_KEY, state)
            saveInstanceState(target as Any, bundle)
            return bundle
        }

        /**
         * Restores the fields and gives back the view's own state.
         */
        fun restoreInstanceState(target: View, state: Parcelable?): Parcelable? {
            // A state not made by the View overload of saveInstanceState is handed back untouched.
            if (state !is Bundle || !state.containsKey(PARENT_KEY)) {
                return state
            }
            restoreInstanceState(target as Any, state)
            @Suppress("DEPRECATION")
            return state.getParcelable(PARENT_KEY)
        }

        /**
         * Using the declaring class keeps same-named fields of a class and its superclass apart;
         * for example, field count in com.example.Base gives com.example.Base.count.
         */
        private fun keyOf(field: Field) = field.declaringClass.name + "." + field.name

        private fun putValue(bundle: Bundle, key: String, value: Any?) {
            // String is tested before Parcelable, CharSequence and Serializable, and Parcelable
            // before the last two, so a value matching several types is stored by its first match.
            when (value) {
                // A null is stored as a null String, so the key still exists and restore writes
                // null back.
                null -> bundle.putString(key, null)
                is Boolean -> bundle.putBoolean(key, value)
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Float -> bundle.putFloat(key, value)
                is Double -> bundle.putDouble(key, value)
                is Short -> bundle.putShort(key, value)
                is Byte -> bundle.putByte(key, value)
                is Char -> bundle.putChar(key, value)
                is String -> bundle.putString(key, value)
                is Parcelable -> bundle.putParcelable(key, value)
                is CharSequence -> bundle.putCharSequence(key, value)
                is Serializable -> bundle.putSerializable(key, value)
                else -> throw IllegalArgumentException("$key of ${value.javaClass.name} cannot be saved")
            }
        }

        /**
         * The @State fields of the class and its superclasses outside the platform, each with its
         * bundler if one is named.
         */
        private fun fieldsOf(clazz: Class<*>): List<Pair<Field, Bundler<Any?>?>> = synchronized(stateFields) {
            stateFields.getOrPut(clazz) {
                val fields = ArrayList<Pair<Field, Bundler<Any?>?>>()
                var current: Class<*>? = clazz
                // The walk stops at the first class under an android, androidx, java or kotlin
                // package, so only classes outside them are scanned.
                while (current != null && !current.name.startsWith("android.") && !current.name.startsWith("androidx.")
                        && !current.name.startsWith("java.") && !current.name.startsWith("kotlin.")) {
                    for ((name, bundlerDescriptor) in annotatedFields(current)) {
                        val field = current.getDeclaredField(name)
                        // Without this, get and set on a private field would throw.
                        field.isAccessible = true
                        fields.add(Pair(field, bundlerOf(bundlerDescriptor, current.classLoader)))
                    }
                    current = current.superclass
                }
                fields
            }
        }

        @Suppress("UNCHECKED_CAST")
        private fun bundlerOf(descriptor: String?, classLoader: ClassLoader?): Bundler<Any?>? {
            // No value element, or one naming Bundler itself, means the field has no bundler.
            if (descriptor == null || descriptor == BUNDLER_DESCRIPTOR) {
                return null
            }
            // A class descriptor such as Lcom/example/DateBundler; loses its L and ; and has its
            // slashes turned into dots, giving com.example.DateBundler. The class is loaded
            // through the declaring class's loader.
            val bundlerClass = Class.forName(descriptor.substring(1, descriptor.length - 1).replace('/', '.'), true, classLoader)
            // The bundler class needs a no-argument constructor; otherwise reflection throws.
            val constructor = bundlerClass.getDeclaredConstructor()
            constructor.isAccessible = true
            return constructor.newInstance() as Bundler<Any?>
        }

        /**
         * Reads the class file: the names of the fields annotated with @State, each with the
         * descriptor of the bundler class it names (null for none).
         */
        private fun annotatedFields(clazz: Class<*>): List<Pair<String, String?>> {
            // The class file is looked up as a resource beside the class, and a missing resource
            // gives no fields.
            val stream = clazz.getResourceAsStream("/" + clazz.name.replace('.', '/') + ".class") ?: return emptyList()
            val input = DataInputStream(ByteArrayInputStream(stream.use { it.readBytes() }))
            // Skips the magic number and the minor and major versions.
            input.skipBytes(8)
            val constantCount = input.readUnsignedShort()
            // Constant pool entries are numbered from 1, so slot 0 stays empty. Only UTF-8 strings
            // are kept, because field names, attribute names and descriptors are indexes into
            // them.
            val utf8 = arrayOfNulls<String>(constantCount)
            var index = 1
            while (index < constantCount) {
                // An unknown tag means the rest of the layout cannot be followed, so no fields are
                // reported.
                when (input.readUnsignedByte()) {
                    // Tag 1 is a UTF-8 string; readUTF reads the 2-byte length and modified UTF-8
                    // that the class file format uses.
                    1 -> utf8[index] = input.readUTF()
                    3, 4, 9, 10, 11, 12, 17, 18 -> input.skipBytes(4)
                    // Long and double constants take two pool slots, hence the extra index step.
                    5, 6 -> {
                        input.skipBytes(8)
                        index++
                    }
                    7, 8, 16, 19, 20 -> input.skipBytes(2)
                    15 -> input.skipBytes(3)
                    else -> return emptyList()
                }
                index++
            }
            // Skips the access flags, this class and super class, then the interface indexes at
            // two bytes each.
            input.skipBytes(6)
            input.skipBytes(2 * input.readUnsignedShort())
            val result = ArrayList<Pair<String, String?>>()
            repeat(input.readUnsignedShort()) {
                // Each field holds access flags, a name index and a descriptor index, followed by
                // its attributes.
                input.skipBytes(2)
                val fieldName = utf8[input.readUnsignedShort()]!!
                input.skipBytes(2)
                repeat(input.readUnsignedShort()) {
                    val attributeName = utf8[input.readUnsignedShort()]
                    val length = input.readInt()
                    // Annotations in either attribute are parsed in full, which leaves the stream
                    // at the attribute's end. Any other attribute is skipped by its length.
                    if (attributeName == "RuntimeInvisibleAnnotations" || attributeName == "RuntimeVisibleAnnotations") {
                        repeat(input.readUnsignedShort()) {
                            val (type, bundlerDescriptor) = readAnnotation(input, utf8)
                            if (type == STATE_DESCRIPTOR) {
                                result.add(Pair(fieldName, bundlerDescriptor))
                            }
                        }
                    } else {
                        input.skipBytes(length)
                    }
                }
            }
            return result
        }

        /**
         * The annotation's type descriptor and the class descriptor of its "value" element.
         */
        private fun readAnnotation(input: DataInputStream, utf8: Array<String?>): Pair<String?, String?> {
            val type = utf8[input.readUnsignedShort()]
            var value: String? = null
            // Every element value is read even when it is not kept, so the stream stays aligned
            // for the next annotation.
            repeat(input.readUnsignedShort()) {
                val elementName = utf8[input.readUnsignedShort()]
                val classDescriptor = readElementValue(input, utf8)
                if (elementName == "value") {
                    value = classDescriptor
                }
            }
            return Pair(type, value)
        }

        /**
         * Reads one element value; a class value gives its descriptor.
         */
        private fun readElementValue(input: DataInputStream, utf8: Array<String?>): String? {
            // The layout depends on the tag: c is a class index, e two indexes for enum type and
            // constant, @ a nested annotation, [ a counted array, and every other tag one constant
            // index. Only a top-level c returns a value.
            when (input.readUnsignedByte().toChar()) {
                'c' -> return utf8[input.readUnsignedShort()]
                'e' -> input.skipBytes(4)
                '@' -> readAnnotation(input, utf8)
                '[' -> repeat(input.readUnsignedShort()) { readElementValue(input, utf8) }
                else -> input.skipBytes(2)
            }
            return null
        }
    }
}
