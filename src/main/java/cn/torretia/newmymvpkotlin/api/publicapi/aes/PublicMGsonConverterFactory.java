/*
 * Plugs into Retrofit so that request bodies go out as JSON written by Gson and response bodies
 * come back as objects read by Gson. When the factory is built with isAes set, each response first
 * passes through getString. That method takes the Base64 text in the top-level data field,
 * decrypts it with the key from PublicApiConst and puts the result back as a JSON object, array or
 * plain string before Gson maps it onto the target type. The response converter is an inner class
 * so that it can call getString on its factory.
 */
package cn.torretia.newmymvpkotlin.api.publicapi.aes;

import android.text.TextUtils;
import android.util.Log;

import cn.torretia.newmymvpkotlin.api.publicapi.PublicApiConst;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class PublicMGsonConverterFactory extends Converter.Factory {

    private Gson gson;
    private boolean isAes;


    /**
     * Every converter made by one instance shares that instance's isAes choice, so encrypted and
     * plain services need separate factories.
     */
    public static PublicMGsonConverterFactory create(boolean isAes) {
        return new PublicMGsonConverterFactory(isAes);
    }

    private PublicMGsonConverterFactory(boolean isAes) {
        this.isAes = isAes;
        gson = new Gson();
    }


    /**
     * A converter is returned for every type, so Retrofit never asks factories added after this
     * one for request bodies.
     */
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return new RequestBodyConverter<>(type, isAes, gson);
    }

    /**
     * As with requests, this handles every response type, so later factories are never consulted.
     */
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new ResponseBodyConverter<>(type, isAes);
    }

    public static class RequestBodyConverter<T> implements Converter<T, RequestBody> {

        private static final MediaType MEDIA_TYPE = MediaType.parse("application/wxt;charset=UTF-8");
        private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json;charset=UTF-8");

        private Gson gson;
        private Type type;
        private boolean isAes;

        RequestBodyConverter(Type type, boolean isAes, Gson gson) {
            this.isAes = isAes;
            this.gson = gson;
            this.type = type;
        }

        /**
         * Serialises value with the shared Gson instance and sends it as UTF-8 text with the JSON
         * media type.
         */
        @Override
        public RequestBody convert(T value) throws IOException {
            return RequestBody.create(gson.toJson(value), MEDIA_TYPE_JSON);
        }
    }

    public class ResponseBodyConverter<T> implements Converter<ResponseBody, T> {

        private Type type;
        private boolean isAes;


        ResponseBodyConverter(Type type, boolean isAes) {
            this.isAes = isAes;
            this.type = type;
        }

        /**
         * body.string() reads and consumes the whole stream in one go, and finally closes the body
         * even when Gson throws. The unchecked cast assumes Gson built an instance of type.
         */
        @Override
        public T convert(ResponseBody body) throws IOException {
            try {
                String responseString = body.string();
                if (isAes) {
                    return (T) new Gson().fromJson(getString(responseString), type);
                } else {
                    return (T) new Gson().fromJson(responseString, type);
                }
            } finally {
                body.close();
            }


        }

    }

    /**
     * Turns a response such as {"code":0,"data":"<Base64>"} into the same object with data
     * replaced by its decrypted JSON, so Gson sees ordinary nested JSON. When data is missing or
     * empty, the method returns the string 999. When any step throws, the text comes back as
     * received.
     */
    private String getString(String responseString) {
        try {
            JSONObject jsonObject = new JSONObject(responseString);
            String encryptedData = jsonObject.optString("data");
            if (!TextUtils.isEmpty(encryptedData)) {

                // Decrypt returns null on failure; the tokenizer then fails on that null, and the
                // catch leaves responseString unchanged.
                String data = PublicAESEncrypUtil.Decrypt(encryptedData, PublicApiConst.INSTANCE.getApiAes());
                JSONTokener jsonParser = new JSONTokener(data);
                // 按解密后数据的类型（对象、数组或普通值）放回data字段

                Object object = jsonParser.nextValue();
                if (object instanceof JSONObject) {
                    jsonObject.put("data", new JSONObject(data));
                } else if (object instanceof JSONArray) {
                    jsonObject.put("data", new JSONArray(data));
                } else {
                    // Numbers, booleans and other plain values are stored as the raw decrypted
                    // string, so they appear quoted in the rewritten JSON.
                    jsonObject.put("data", data);
                }
                responseString = jsonObject.toString();
            }else{
                responseString = "999";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d("TTTTTTTTTTTT", responseString);
        return responseString;
    }
}
