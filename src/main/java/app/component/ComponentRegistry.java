/*
 * Keeps one process-wide registry that builds and caches one object per component class.
 * discoverComponents reads a Bundle whose keys are class names, keeps those whose value equals a
 * string resource and that implement ComponentInitializer, and passes each to createComponent.
 * That method builds a class's dependencies first, calls its create with the application context,
 * and caches the result in components. A set of classes still being built is carried through the
 * recursion to catch cycles.
 */
package app.component;

import runtime.InitializationException;

import loading.FontLoadCallback;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Dependency injection and component management.
 * Registers and instantiates components, with thread-safe access to their single instances.
 */
public final class ComponentRegistry {
    /**
     * Volatile so a thread reading it outside the lock in getInstance sees a fully built registry.
     */
    public static volatile ComponentRegistry instance;
    public static final Object lock = new Object();
    public final Context appContext;
    public final HashSet componentClasses;
    public final HashMap components;

    public ComponentRegistry(Context context) {
        this.appContext = context.getApplicationContext();
        this.componentClasses = new HashSet();
        this.components = new HashMap();
    }

    /**
     * Only the first call's context is used; later calls return the stored registry whatever
     * context they pass.
     */
    public static ComponentRegistry getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ComponentRegistry(context);
                }
            }
        }
        return instance;
    }

    /**
     * Does nothing for a null bundle. A named class that cannot be found is rethrown as
     * InitializationException, while a class that is not a ComponentInitializer is skipped.
     */
    public final void discoverComponents(Bundle bundle) {
        String string = this.appContext.getString(2131296256);
        if (bundle != null) {
            try {
                HashSet hashSet = new HashSet();
                Iterator<String> it = bundle.keySet().iterator();
                while (it.hasNext()) {
                    String next = it.next();
                    if (string.equals(bundle.getString(next, null))) {
                        Class cls = (Class) Class.forName(next);
                        if (ComponentInitializer.class.isAssignableFrom(cls)) {
                            this.componentClasses.add(cls);
                        }
                    }
                }
                Iterator it2 = this.componentClasses.iterator();
                while (it2.hasNext()) {
                    createComponent((Class) it2.next(), hashSet);
                }
            } catch (ClassNotFoundException e) {
                throw new InitializationException(e);
            }
        }
    }

    public final Object createComponent(Class cls, HashSet hashSet) {
        Object call;
        String simpleName = cls.getSimpleName();
        boolean tracing = FontLoadCallback.isTracing();
        if (tracing) {
            FontLoadCallback.beginSection(simpleName);
        }
        try {
            // Example: A lists B and B lists A. Building A marks A, then B is built and marked,
            // then B asks for A, which is still marked, so this throws.
            if (hashSet.contains(cls)) {
                throw new IllegalStateException("Cannot initialize " + cls.getName() + ". Cycle detected.");
            }
            if (!this.components.containsKey(cls)) {
                hashSet.add(cls);
                try {
                    Object newInstance = cls.getDeclaredConstructor().newInstance();
                    ComponentInitializer componentInitializer = (ComponentInitializer) newInstance;
                    List dependencies = componentInitializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        Iterator it = dependencies.iterator();
                        while (it.hasNext()) {
                            Class cls2 = (Class) it.next();
                            if (!this.components.containsKey(cls2)) {
                                createComponent(cls2, hashSet);
                            }
                        }
                    }
                    call = componentInitializer.create(this.appContext);
                    // The class is unmarked only after success; on failure it stays in the
                    // in-progress set as the exception leaves this call.
                    hashSet.remove(cls);
                    this.components.put(cls, call);
                } catch (Throwable th) {
                    throw new InitializationException(th);
                }
            } else {
                call = this.components.get(cls);
            }
            Trace.endSection();
            return call;
        } catch (Throwable th2) {
            Trace.endSection();
            throw th2;
        }
    }
}
