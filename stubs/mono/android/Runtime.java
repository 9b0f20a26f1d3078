package mono.android;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the .NET for Android runtime's registration of native methods. Each native method
 * in a type's table is bound through libmonodroid (stubs/monodroid.c) to a C function that calls
 * dispatch, which logs the call and runs the Java base method, as a managed override calling base.
 */
public class Runtime {
    private static final Map<Class<?>, String> managedTypes = new HashMap<>();

    static {
        // Each class loader loads its own copy, since a library file is tied to one loader.
        try (InputStream in = Runtime.class.getResourceAsStream("/libmonodroid.so")) {
            Path library = Files.createTempFile("monodroid", ".so");
            library.toFile().deleteOnExit();
            Files.copy(in, library, StandardCopyOption.REPLACE_EXISTING);
            System.load(library.toString());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void register(String managedType, Class<?> type, String methods) {
        managedTypes.put(type, managedType);
        for (String line : methods.split("\n")) {
            if (!line.isEmpty()) {
                String[] parts = line.split(":");
                bind(type, parts[0], parts[1]);
            }
        }
    }

    private static native void bind(Class<?> type, String name, String signature);

    /** Called by the C function of the nearest native method on the stack, with its arguments in order. */
    static boolean dispatch(Object self, int number, Object first, Object second) throws Throwable {
        StackWalker.StackFrame frame = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE)
                .walk(frames -> frames.filter(StackWalker.StackFrame::isNativeMethod).findFirst()).get();
        Class<?> type = frame.getDeclaringClass();
        MethodType methodType = frame.getMethodType();
        Object[] given = methodType.parameterCount() > 0 && methodType.parameterType(0) == int.class
                ? new Object[] {number, first, second} : new Object[] {first, second};
        Object[] args = Arrays.copyOf(given, methodType.parameterCount());
        String name = frame.getMethodName().substring("n_".length());
        Log.d("monodroid", managedTypes.get(type) + " " + name + " " + Arrays.deepToString(args));
        MethodHandle base;
        try {
            base = MethodHandles.privateLookupIn(type, MethodHandles.lookup()).findSpecial(type.getSuperclass(), name, methodType, type);
        } catch (NoSuchMethodException e) {
            // A method with no Java base gives false here, where the real runtime would run the
            // managed override.
            return false;
        }
        // Void and non-Boolean base methods give false here, whatever the real managed override
        // would return.
        return base.bindTo(self).invokeWithArguments(args) instanceof Boolean result && result;
    }
}
