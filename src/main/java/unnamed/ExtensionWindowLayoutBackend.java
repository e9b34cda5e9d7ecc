/*
 * Tracks window-layout listeners per Context so that all listeners of one context share a single
 * MulticastConsumer. init, under the lock, either adds the listener to the context's existing
 * consumer or creates a consumer. For an Activity it wraps the consumer's accept in a reflective
 * proxy of the extension's listener interface, registers that proxy with the component, and stores
 * a ListenerRemover for later. Any other context gets an empty WindowLayoutInfo at once.
 * attachListener undoes this: it removes the listener, and once a consumer has no listeners left
 * it drops the consumer and runs the stored remover. Every exception, checked ones from reflection
 * included, is rethrown unchanged.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.core.util.Consumer;
import androidx.window.extensions.layout.WindowLayoutComponent;
import androidx.window.extensions.layout.WindowLayoutInfo;
import androidx.window.layout.adapter.extensions.MulticastConsumer;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;

public class ExtensionWindowLayoutBackend extends NoOpInitializer {
    /**
     * The extension component; addWindowLayoutInfoListener and removeWindowLayoutInfoListener are
     * looked up on its runtime class.
     */
    public final WindowLayoutComponent lock;
    public final ReflectionContext reflectionContext;
    /**
     * Guards the three maps below; init and attachListener touch them only while holding it.
     */
    public final ReentrantLock lock2;
    /**
     * Maps each registered listener to the Context it was added with, which lets removal find its
     * consumer.
     */
    public final LinkedHashMap contexts;
    /**
     * Maps each Context to the one MulticastConsumer shared by its listeners.
     */
    public final LinkedHashMap consumers;
    /**
     * Maps a consumer to the call that unregisters its proxy; only Activity consumers get an
     * entry.
     */
    public final LinkedHashMap listenerRemovers;

    public ExtensionWindowLayoutBackend(WindowLayoutComponent component, ReflectionContext reflectionContext) {
        lock = component;
        this.reflectionContext = reflectionContext;
        lock2 = new ReentrantLock();
        consumers = new LinkedHashMap();
        contexts = new LinkedHashMap();
        listenerRemovers = new LinkedHashMap();
    }

    @Override
    public void attachListener(Consumer listener) {
        try {
            Map consumerMap = this.consumers;
            LinkedHashMap contextMap = this.contexts;
            ReentrantLock mainLock = this.lock2;
            mainLock.lock();

            try {
                Context context = (Context) contextMap.get(listener);
                // An unknown listener is ignored, so removing the same listener twice does nothing
                // the second time.
                if (context == null) {
                    return;
                }

                MulticastConsumer consumer = (MulticastConsumer) consumerMap.get(context);
                if (consumer == null) {
                    return;
                }

                consumer.removeListener(listener);

                contextMap.remove(listener);
                // The consumer and its extension registration are kept while any other listener of
                // the context remains.
                if (consumer.isEmpty()) {
                    consumerMap.remove(context);
                    ListenerRemover remover = (ListenerRemover) this.listenerRemovers.remove(consumer);
                    // Non-Activity consumers never stored a remover, so they are simply dropped.
                    if (remover != null) {
                        Method method = remover.method;
                        Object target = remover.target;
                        Object argument = remover.argument;
                        // Calls removeWindowLayoutInfoListener on the component with the same
                        // proxy instance that was added.
                        method.invoke(target, new Object[]{argument});
                    }
                }
            } finally {
                // Released in finally so that a failing reflective call cannot leave the lock
                // held.
                mainLock.unlock();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void init(Context context, Executor token, Consumer listener) {
        try {
            LinkedHashMap consumerMap = this.consumers;
            ReentrantLock mainLock = this.lock2;
            mainLock.lock();

            try {
                MulticastConsumer consumer = (MulticastConsumer) consumerMap.get(context);
                Map contextMap = this.contexts;

                // A context that already has a consumer just gains another listener; the component
                // is not called again.
                if (consumer != null) {
                    consumer.addListener(listener);
                    contextMap.put(listener, context);
                    return;
                }

                // The consumer is stored and the listener recorded before any reflective work, all
                // while still under the lock.
                MulticastConsumer newConsumer = new MulticastConsumer(context);
                consumerMap.put(context, newConsumer);
                contextMap.put(listener, context);
                newConsumer.addListener(listener);
                if (context instanceof Activity) {
                    WindowLayoutComponent window = this.lock;
                    KClass kClass = Reflection.getOrCreateKotlinClass(WindowLayoutInfo.class);
                    Activity activity = (Activity) context;

                    // Binds the new consumer's accept(WindowLayoutInfo) method as the target that
                    // proxy calls are forwarded to.
                    MethodCallbackAdapter adapter = new MethodCallbackAdapter(
                            1, newConsumer, MulticastConsumer.class, "accept",
                            "accept(Landroidx/window/extensions/layout/WindowLayoutInfo;)V", 0, 0);
                    ReflectionInvocationHandler handler = new ReflectionInvocationHandler(kClass, adapter);
                    // The proxy is built from the reflection context's class loader and listener
                    // class, the same class used as the parameter type in the getMethod lookups
                    // below, so the signatures match.
                    ClassLoader classLoader = (ClassLoader) this.reflectionContext.classLoader;
                    Class listenerClass = this.reflectionContext.getListenerClass();
                    Class[] interfaces = new Class[]{listenerClass};
                    // Proxy implementing the extension's listener interface, forwarding to the consumer
                    Object proxyObject = Proxy.newProxyInstance(classLoader, interfaces, handler);

                    // If the component lacks this method, getMethod throws and the exception
                    // reaches the caller through sneakyThrow.
                    Method addListenerMethod = window.getClass().getMethod(
                            "addWindowLayoutInfoListener",
                            new Class[]{Activity.class, this.reflectionContext.getListenerClass()}
                    );

                    Object[] addListenerArgs = new Object[]{activity, proxyObject};
                    addListenerMethod.invoke(window, addListenerArgs);

                    // The removal method is looked up now and kept together with the proxy,
                    // because unregistering needs that exact proxy object.
                    Method removeListenerMethod = window.getClass()
                            .getMethod("removeWindowLayoutInfoListener", new Class[]{this.reflectionContext.getListenerClass()});
                    ListenerRemover listenerRemover = new ListenerRemover(removeListenerMethod, window, proxyObject);
                    listenerRemovers.put(newConsumer, listenerRemover);
                } else {
                    // Contexts that are not an Activity are never registered with the component;
                    // their listeners receive one layout with an empty feature list.
                    newConsumer.accept(new WindowLayoutInfo(EmptyList.INSTANCE));
                }
            } finally {
                mainLock.unlock();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from reflective calls without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable propagates unwrapped, and the
        // RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
