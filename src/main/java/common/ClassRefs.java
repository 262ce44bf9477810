package common;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** Kotlin class references of Java classes (the compiler's reflection intrinsic, renamed). */
public final class ClassRefs {
    private ClassRefs() {
    }

    /** The Kotlin class of the Java class. */
    public static <T> KClass<T> refOf(Class<T> javaClass) {
        return JvmClassMappingKt.getKotlinClass(javaClass);
    }
}
