// Part of the device stand-in (stubs/device/run): runs Device with the app's class path on a class
// loader of its own, so that the system class loader holds no android-all classes (RxJava looks
// there for android.os.Build, whose raw class can only run inside Robolectric).
import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class Launch {
    public static void main(String[] args) throws Exception {
        List<URL> urls = new ArrayList<>();
        for (String entry : new String(Files.readAllBytes(Paths.get(args[0]))).trim().split(File.pathSeparator)) {
            urls.add(new File(entry).toURI().toURL());
        }
        ClassLoader loader = new URLClassLoader(urls.toArray(new URL[0]), ClassLoader.getPlatformClassLoader());
        Thread.currentThread().setContextClassLoader(loader);
        loader.loadClass("org.junit.runner.JUnitCore").getMethod("main", String[].class)
                .invoke(null, (Object) new String[] {"com.drareno.stubs.device.Device"});
    }
}
