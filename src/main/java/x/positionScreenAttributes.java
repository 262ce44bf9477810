package x;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** Kotlin class references of Java classes (the compiler's reflection intrinsic, renamed). */
public final class positionScreenAttributes {
    private positionScreenAttributes() {
    }

    /** The Kotlin class of the Java class. */
    public static <T> KClass<T> isValidPerfMetric(Class<T> javaClass) {
        return JvmClassMappingKt.getKotlinClass(javaClass);
    }
}
