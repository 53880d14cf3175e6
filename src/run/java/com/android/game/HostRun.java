package com.android.game;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Arrays;

import backend.StandInServer;
import layaair.game.browser.ExportJavaFunction;

// The host run: starts MainActivity under Robolectric against the stand-in backend, then calls the game's JS
// methods read from standard input (one a line: the method name, then its arguments) as LayaAir does.
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HostRun {
    @Test
    public void run() throws Exception {
        StandInServer server = new StandInServer(Arrays.asList("coins_100"), Arrays.asList("vip_month"));
        // Must be set before Backend first loads, since its address list is read only once.
        System.setProperty("game.server.urls", server.start());
        BillingClient.addSkuDetails(new SkuDetails("{\"productId\":\"coins_100\",\"price\":\"$0.99\"}"));
        BillingClient.addSkuDetails(new SkuDetails("{\"productId\":\"vip_month\",\"price\":\"$4.99\"}"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Gives the connection and login time to finish before the session state is printed.
        settle();
        System.out.println("started " + activity.getPackageName() + ", session " + daltaTix.BackendSession.getInstance().getState());
        print();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null) {
            if (line.trim().isEmpty() || line.startsWith("#")) {
                continue;
            }
            // For example the line name 5 true splits into three words, so a method taking two
            // arguments is sought.
            String[] words = line.trim().split("\\s+");
            Object[] args = new Object[words.length - 1];
            Method method = find(words, args);
            if (method == null) {
                System.out.println("> " + line + " : no such method");
                continue;
            }
            // An exception thrown by the called method ends the run.
            Object result = method.invoke(null, args);
            settle();
            System.out.println("> " + line + (method.getReturnType() == void.class ? "" : " = " + result));
            print();
        }
        server.shutdown();
    }

    // the static method of the bridge that takes these words as arguments
    private static Method find(String[] words, Object[] args) {
        // getMethods lists public methods, inherited ones included, in no set order, so which of
        // several fitting overloads wins is not fixed.
        for (Method method : BradaZo.TorreVik_2.class.getMethods()) {
            if (!method.getName().equals(words[0]) || method.getParameterCount() != args.length) {
                continue;
            }
            Class<?>[] types = method.getParameterTypes();
            boolean fits = true;
            for (int i = 0; i < args.length && fits; i++) {
                String word = words[i + 1];
                if (types[i] == String.class || types[i] == Object.class) {
                    // Splitting on whitespace never yields an empty word, so the two-character
                    // word "" stands for the empty string.
                    args[i] = word.equals("\"\"") ? "" : word;
                } else if (types[i] == int.class) {
                    // A non-number throws NumberFormatException, which ends the run.
                    args[i] = Integer.parseInt(word);
                } else if (types[i] == boolean.class) {
                    // Any word but true, in any case, becomes false.
                    args[i] = Boolean.parseBoolean(word);
                } else {
                    // Other parameter types rule the method out; values already put in args are
                    // overwritten by the next candidate.
                    fits = false;
                }
            }
            if (fits) {
                return method;
            }
        }
        return null;
    }

    // runs the main looper while the network answers
    private static void settle() throws InterruptedException {
        // Ten rounds of 30 ms real sleep, about 0.3 s in all, let network threads answer, and each
        // round runs 100 ms of looper time for what they posted.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static void print() {
        for (String call : ExportJavaFunction.takeCalls()) {
            System.out.println("  CallBackToJS " + call);
        }
    }

    public static void main(String[] args) {
        // Runs the test without a JUnit launcher and exits with 0 on success, 1 otherwise.
        Result result = JUnitCore.runClasses(HostRun.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
