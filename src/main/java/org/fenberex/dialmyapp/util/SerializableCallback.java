/*
 * A callback that can be turned into a Base64 string and restored later. marshal writes this
 * object with Java serialization and Base64-encodes the bytes; unmarshal reverses this through
 * MyObjectInputStream, which rejects a stream whose first class is not a SerializableCallback
 * subtype and carries the context to readExternal. readExternal reads no fields of its own; it
 * only calls init to reattach the application and inject dependencies.
 */
package org.fenberex.dialmyapp.util;

import android.content.Context;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Externalizable;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;

import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.InjectingRef;

public abstract class SerializableCallback<T> extends ITypedCallback<T> implements Externalizable {
    protected BaseApplication application;

    /**
     * Externalizable restores objects through this public no-argument constructor before
     * readExternal runs; application stays null until init.
     */
    public SerializableCallback() {

    }

    public SerializableCallback(Context context) {
        init(context);
    }

    protected void init(Context context) {
        application = InjectingRef.getApplicationInstance(context);
        application.inject(this);
    }

    /**
     * Bad Base64, a rejected class or any read error is logged through the given application, and
     * null is returned.
     */
    public static SerializableCallback unmarshal(String data, BaseApplication application) {
        try {
            byte[] bytes = Base64.decode(data, 0);
            ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
            return (SerializableCallback) new MyObjectInputStream(bais, application).readObject();
        } catch (Exception e) {
            application.e(e);
        }
        return null;
    }

    public String marshal() throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(baos);
        // For an Externalizable object this calls the subclass's writeExternal.
        oos.writeObject(this);
        baos.close();
        return Base64.encodeToString(baos.toByteArray(), 0);
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        // The cast holds only when reading goes through unmarshal; a plain ObjectInputStream would
        // cause a ClassCastException.
        MyObjectInputStream stream = (MyObjectInputStream) in;
        init(stream.context);
    }

    static class MyObjectInputStream extends ObjectInputStream {
        private final Context context;
        private boolean rootResolved;

        public MyObjectInputStream(ByteArrayInputStream bais, Context context) throws IOException {
            super(bais);
            this.context = context;
        }

        @Override
        protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
            Class<?> cl = super.resolveClass(desc);
            // Only the first class resolved, which is the root object's class, is checked; later
            // classes pass unchecked.
            if (!rootResolved) {
                if (!SerializableCallback.class.isAssignableFrom(cl)) {
                    throw new InvalidClassException(desc.getName(), "not a SerializableCallback");
                }
                rootResolved = true;
            }
            return cl;
        }

        @Override
        protected Class<?> resolveProxyClass(String[] interfaces) throws IOException, ClassNotFoundException {
            // A proxy that arrives before any class has been checked is refused.
            if (!rootResolved) {
                throw new InvalidClassException("proxy", "not a SerializableCallback");
            }
            return super.resolveProxyClass(interfaces);
        }
    }
}
