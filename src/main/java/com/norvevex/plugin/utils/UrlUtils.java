/*
 * Builds request URLs by appending a path and query parameters to the configured host, and
 * form-encodes single values. The host is read once, when the singleton is first created, so later
 * changes to the configured host are not seen here.
 */
package com.norvevex.plugin.utils;

import android.util.Log;

import com.norvevex.plugin.entities.RemoteDto;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class UrlUtils {

    private static UrlUtils singleton = null;

    private String urlPeticiones = McdonaldsPluginConfig.getInstance().getHost();

    private UrlUtils() {}

    public static UrlUtils getInstance(){
        if (singleton == null)
            singleton = new UrlUtils();
        return singleton;
    }

    public String getUrlBase(String item)
    {
        return getUrlBase(item, new HashMap<String, Object>());
    }

    /**
     * obtenemos la url base
     */
    public String getUrlBase(String item, Map<String,Object> parametros)
    {
        // The dummy 1=1 pair lets every real parameter start with &. For host H, item
        // restaurants/list and {page=2}, the result is H + restaurants/list?1=1&page=2; pairs
        // follow the map's iteration order and values go in as their string form, without
        // encoding.
        String url = urlPeticiones+item+"?1=1";

        if(parametros!=null && parametros.size() >0){
            Set<String> claves = parametros.keySet();
            for(String clave:claves){
                Object valor = parametros.get(clave);
                // Keys equal to RemoteDto.FORM_URL or RemoteDto.FORM_METHOD are left out of the
                // query.
                if(!clave.equals(RemoteDto.FORM_URL) && !clave.equals(RemoteDto.FORM_METHOD))
                    url+="&"+clave+"="+valor;

            }
        }
        return url;
    }

    /**
     * Encodes as UTF-8 form data, so a space becomes +; if the charset were refused, the input is
     * returned unchanged.
     */
    public static String encode(String parametro){
        try {
            parametro = URLEncoder.encode(parametro, "utf-8");
        } catch (UnsupportedEncodingException e) {
            Log.d(Constants.TAG_DEBUG,"Error al hacer encoding del parametro: "+e.getMessage());
        }
        return parametro;
    }
}
