/*
 * Singleton that runs a race among the given server urls and keeps, per url, a short history of
 * weights that decides which servers are tried first. start() makes an immediate race current on
 * this instance's first run or when more than five minutes have passed since the last immediate
 * race, and a delayed race otherwise. Tasks read and extend the weight history while building
 * slots, update it when the race ends and call saveWeights. Their results come back through
 * onTaskSuccess or onTaskFailed and reach the Callback only when they come from the current task.
 */
package valteLio;

import welvoDor.PrefsUtil;

import okhttp3.Response;

import androidx.collection.ArrayMap;

import welvoDor.AppContext;
import com.appsflyer.selsaNia_2;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RequestManager {
    private static String TAG = EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
    private static final int MAX_WEIGHTS_PER_KEY = 10;
    private static final long SESSION_TIMEOUT_MS = 5 * 60 * 1000L; // 5分钟内只有第一次启动采用立即模式
    private static RequestManager instance;
    private Callback callback; // 通知使用者
    String[] urls; // 服务器列表
    private RequestTask current; // 当前请求，防止过期回调
    private long lastStart = 0; // 上次采用立即模式的时间
    private boolean firstRun = true; // 是否是第一次启动
    /**
     * Keyed by url; each list holds the most recent Weight entries, oldest first, capped at
     * MAX_WEIGHTS_PER_KEY.
     */
    private final Map<String, List<Weight>> weights = new ArrayMap<>();

    protected RequestManager() {
        lastStart = System.currentTimeMillis();
        loadWeights();
    }

    public int getWeightSum(String key) {
        if (!weights.containsKey(key)) {
            return 0;
        }
        List<Weight> list = weights.get(key);
        if (list == null) {
            return 0;
        }
        // Null entries add nothing; for stored weights 2, 0 and 5 the sum, used as the url's
        // priority, is 7.
        int sum = 0;
        for (Weight w : list) {
            if (w == null) {
                continue;
            }
            sum += w.weight;
        }
        return sum;
    }

    public static class Weight {
        public int weight; // 权重，越大优先级越高

        public void setWeight(int weight) {
            this.weight = weight;
        }
    }

    public static RequestManager getInstance() {
        if (instance == null) {
            instance = new RequestManager();
        }
        return instance;
    }

    private void loadWeights() {
        String string = PrefsUtil.getString(AppContext.getContext(),
                EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), "");
        // The stored form is a JSON object mapping each url to an array of ints; text that fails
        // to parse leaves the map empty, a non-array value gives an empty list, and a non-numeric
        // element reads as 0.
        try {
            JSONObject json = new JSONObject(string);
            Iterator<String> itr = json.keys();

            while (itr.hasNext()) {
                String key = itr.next();
                List<Weight> list = new LinkedList<>();
                weights.put(key, list);
                JSONArray arr = json.optJSONArray(key);
                if (arr == null) {
                    continue;
                }
                for (int i = 0; i < arr.length(); i++) {
                    Weight w = new Weight();
                    w.weight = arr.optInt(i, 0);
                    list.add(w);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void saveWeights() {
        try {
            JSONObject json = new JSONObject();
            for (Map.Entry<String, List<Weight>> item : weights.entrySet()) {
                String key = item.getKey();
                JSONArray arr = new JSONArray();
                for (Weight w : item.getValue()) {
                    arr.put(w.weight);
                }
                json.put(key, arr);
            }
            // Overwrites the whole stored object, so every key held in memory is written.
            PrefsUtil.putString(AppContext.getContext(),
                    EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    Weight newWeight(String key) {
        Weight w = new Weight();
        List<Weight> list;
        if (!weights.containsKey(key)) {
            list = new LinkedList<>();
            weights.put(key, list);
        } else {
            list = weights.get(key);
        }
        list.add(w);
        // The new entry is added first, so an eleventh entry pushes out the oldest and the list
        // stays at ten; the returned object remains in the list, so later setWeight calls on it
        // are what get saved.
        if (list.size() > MAX_WEIGHTS_PER_KEY) {
            list.remove(0);
        }
        return w;
    }

    public void start(String[] urls, Callback callback) {
        this.callback = callback;
        this.urls = urls;
        if (firstRun) { // 强制立即发起全部请求
            firstRun = false;
            current = new ImmediateRaceTask(this);
        } else if (System.currentTimeMillis() - lastStart > SESSION_TIMEOUT_MS) { // 长时间不退出app，认为仍然是第一次，采用立即模式
            current = new ImmediateRaceTask(this);
            lastStart = System.currentTimeMillis();
        } else { // 默认情况
            current = new DelayedRaceTask(this);
        }

        // Replacing current makes any later report from the previous task count as stale.
        current.start();
    }

    public void init() {}

    public interface Callback {
        void onSuccess(SocketAttempt call, Response response);
        void onAllFailed();
    }

    public void onTaskSuccess(RequestTask sender, SocketAttempt call, Response response) {
        if (current != sender) { // 过期回调
            return;
        }
        selsaNia_2.d(TAG, sender.getName() + EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + sender.winner.url);
        if (callback != null) {
            callback.onSuccess(call, response);
        }
    }

    public void onTaskFailed(RequestTask sender) {
        if (current != sender) { // 过期回调
            return;
        }
        if (callback != null) {
            callback.onAllFailed();
        }
    }
}
