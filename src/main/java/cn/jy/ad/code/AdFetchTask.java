/*
 * Loads a slot's ads over HTTP, turns the reply into an AdResponse and keeps the slot's strategy
 * cache in step. buildRequest builds the POST body and keeps it in requestJson. parseResponse
 * merges the reply into the StrategyStore, builds the response from that strategy and stamps each
 * template with the request duration and parsed request body. On failure it either reuses the
 * cached strategy, drops it, or returns an error response. Run as a Runnable, the task instead
 * hands its slot to an AdFetcher with the dispatcher's loader query.
 */
package cn.jy.ad.code;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

@RequestApi
public class AdFetchTask extends BaseRequest implements Runnable {
   /**
    * Slot being requested; buildRequest and parseResponse both read it, and a reply with a body
    * dereferences it unchecked, so it must be set first.
    */
   public AdSlot request;
   public String requestJson;

   public AdFetchTask(Context context, String key, Map params) {
      super(context, key, params);
   }

   public AdFetcher fetcher;
   public String slotId;
   public String slotName;
   public AdLoadDispatcher dispatcher;

   /** The own ads' fetch for a slot, run on a worker thread; the loader's query goes with it. */
   public AdFetchTask(AdFetcher fetcher, String slotId, Context context, String slotName, AdLoadDispatcher dispatcher) {
      super(context, slotId, null);
      this.fetcher = fetcher;
      this.slotId = slotId;
      this.slotName = slotName;
      this.dispatcher = dispatcher;
   }

   @Override
   public void run() {
      // Skips the HTTP path and delegates to the fetcher, so dispatcher and its loader must be
      // non-null.
      fetcher.fetch(slotId, context, slotName, dispatcher.loader.query, dispatcher);
   }

   @Override
   public Object parseResponse(Object result) {
      // A null result means no reply and ends as HTTP_NET_ERROR; a reply without a non-empty
      // string body goes to the failure handling below.
      HttpResult response = (HttpResult) result;
      AdResponse fallback = new AdResponse();
      AdResponse adResponse;
      if (response != null) {
         if (response.getData() != null) {
            String body = (String) response.getData();
            if (!TextUtils.isEmpty(body)) {
               AdSlot slot = this.request;
               StrategyStore store = AdStrategy.cacheManager.store;
               String slotId = slot.slotId;
               SlotStrategy strategy;
               // 更新本地缓存的广告位策略
               try {
                  // Lookup, parse and write share the store lock, so updates for a slot cannot
                  // interleave. With no cached entry the parsed strategy is cached and saved only
                  // if valid, but this response uses it either way.
                  synchronized (store.lock) {
                     strategy = store.get(slotId);
                     if (strategy == null) {
                        strategy = SlotStrategy.parse(slotId, body);
                        if (strategy != null && strategy.isValid()) {
                           store.cache.put(slotId, strategy);
                           store.save(strategy);
                        }
                     } else {
                        // A cached entry is merged: version 0 replaces only config and keeps the
                        // cached version and items, any other version replaces version, config and
                        // items. A null parse leaves the cached entry unchanged and still used.
                        SlotStrategy latest = SlotStrategy.parse(slotId, body);
                        if (latest != null) {
                           long version = latest.version;
                           if (version == 0L) {
                              JSONObject config;
                              synchronized (latest) {
                                 config = latest.config;
                              }
                              synchronized (strategy) {
                                 strategy.config = config;
                              }
                              store.save(strategy);
                           } else {
                              strategy.version = version;
                              JSONObject config;
                              synchronized (latest) {
                                 config = latest.config;
                              }
                              synchronized (strategy) {
                                 strategy.config = config;
                              }
                              JSONArray items;
                              synchronized (latest) {
                                 items = latest.items;
                              }
                              synchronized (strategy) {
                                 strategy.items = items;
                              }
                              store.save(strategy);
                           }
                        }
                     }
                  }
               } catch (Throwable e) {
                  // Any failure during the merge passes a null strategy to AdUtils.toResponse.
                  strategy = null;
               }
               adResponse = AdUtils.toResponse(slot, strategy);
               List groups = adResponse.adGroups;
               if (groups != null && groups.size() > 0) {
                  for (int index = 0; index < groups.size(); index++) {
                     List list = (List) groups.get(index);
                     if (list != null && list.size() > 0) {
                        for (AdTemplate template : (List<AdTemplate>) list) {
                           if (template != null) {
                              // endTime minus startTime, e.g. 1000 and 1350 give 350, set on every
                              // non-null template in every group.
                              template.requestDuration = this.endTime - this.startTime;
                              String json = this.requestJson;
                              try {
                                 // requestJson holds the request body built in buildRequest, not
                                 // the server reply; a parse failure leaves requestParams unset.
                                 template.requestParams = new JSONObject(json);
                              } catch (Exception e) {
                                 // 请求参数无法解析时忽略
                              }
                           }
                        }
                     }
                  }
               }
               return adResponse;
            }
         }
         AdSlot slot = this.request;
         StrategyCacheManager manager = AdStrategy.cacheManager;
         // 请求失败时按错误类型清除缓存或回退到缓存
         done: {
            // break noCache falls through to a null adResponse; break done skips it and keeps the
            // response built from the cache.
            noCache: {
               try {
                  int state = response.getState();
                  int code = response.getCode();
                  String slotId = slot.slotId;
                  // State 2 removes the cached strategy unless the code is data-null or JSON
                  // error, then reports an error. States 1 and 3 reuse the cache only for unknown
                  // host, socket timeout or server-code errors. All other cases, and any
                  // exception, leave adResponse null.
                  if (state != 1) {
                     if (state == 2) {
                        if (code != HttpErrorCode.HTTP_SERVER_SUCCESS_BUT_DAT_NULL.code && code != HttpErrorCode.HTTP_SERVER_JSON_ERROR.code) {
                           manager.store.remove(slotId);
                        }
                        break noCache;
                     }
                     if (state != 3) {
                        break noCache;
                     }
                  }
                  if (code == HttpErrorCode.HTTP_UNKNOWN_HOST_ERROR.code || code == HttpErrorCode.HTTP_SOCKET_TIMEOUT_ERROR.code
                        || code == HttpErrorCode.HTTP_SERVER_CODE_ERROR.code) {
                     adResponse = AdUtils.toResponse(slot, manager.store.get(slotId));
                     break done;
                  }
               } catch (Throwable e) {
               }
            }
            adResponse = null;
         }
         if (adResponse == null) {
            int code = response.getCode();
            // A code of -1 is reported as HTTP_SERVER_CODE_ERROR; any other code passes through
            // with the generic message.
            int errorCode = code == -1 ? HttpErrorCode.HTTP_SERVER_CODE_ERROR.code : code;
            fallback.code = errorCode;
            fallback.message = AdKeys.ERROR_MESSAGE;
            adResponse = fallback;
         }
      } else {
         ErrorType.Code error = HttpErrorCode.HTTP_NET_ERROR;
         fallback.code = error.code;
         fallback.message = error.message;
         adResponse = fallback;
      }
      return adResponse;
   }

   @Override
   public String getUrl() {
      return ApiUrls.LOAD_AD;
   }

   @Override
   public void buildRequest(HttpRequest httpRequest) {
      // Strategy time is sent only when positive and extra info only when a slot is set; with null
      // params both are skipped.
      long strategyTime = AdStrategy.getStrategyTime(this.context);
      Map params = this.params;
      if (params != null) {
         if (strategyTime > 0L) {
            params.put(AdKeys.KEY_STRATEGY_TIME, strategyTime);
         }

         AdSlot slot = this.request;
         if (slot != null) {
            this.params.put(AdKeys.KEY_EXTRA_INFO, slot.extraInfo);
         }
      }

      // The body is kept in requestJson so parseResponse can copy it onto each template.
      String body = this.requestJson = wrapParams(new CommonParams(this.appKey, this.context, true).toJson()).toString();
      ((HttpPostRequest) httpRequest).body = body;
   }

   @Override
   public String getCacheKey() {
      return null;
   }
}
