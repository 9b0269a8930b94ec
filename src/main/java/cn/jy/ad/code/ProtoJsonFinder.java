package cn.jy.ad.code;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.HashMap;

import org.json.JSONObject;

public class ProtoJsonFinder {

    public Boolean found = Boolean.valueOf(false);

    public final HashMap<Object, Object> visited = new HashMap();

    public JSONObject protoJson = null;

    public final Object target;

    public ProtoJsonFinder(Object target) {
        this.target = target;
    }

    public JSONObject getProtoJson() {
        JSONObject result = protoJson;
        if (result == null) {
            scanObject(target);
            visited.clear();
            result = protoJson;
        }
        return result;
    }

    public final void scanObject(Object obj) {
        try {
            if (found) {
                return;
            }

            if (obj == null) {
                return;
            }

            // 检查是否已经扫描过该对象
            if (visited.containsKey(obj)) {
                return;
            }

            // 跳过系统框架类
            if (obj.getClass().getName().startsWith("java.") ||
                obj.getClass().getName().startsWith("android.") ||
                obj.getClass().getName().startsWith("androidx.")) {
                return;
            }

            // 标记为已扫描
            visited.put(obj, null);

            // 检查该对象是否有7参数的proto构造函数
            if (hasProtoConstructor(obj)) {
                found = true;
                // 找到了proto对象，在其字段中查找ProtoJson
                Class<?> tempType = obj.getClass();
                while (tempType != null && tempType != Object.class) {
                    Field[] fs = tempType.getDeclaredFields();
                    for (Field field : fs) {
                        if (field == null) {
                            continue;
                        }
                        boolean wasAccessible = field.isAccessible();
                        field.setAccessible(true);
                        Object fieldObj = field.get(obj);
                        field.setAccessible(wasAccessible);
                        
                        if (fieldObj instanceof JSONObject) {
                            JSONObject json = (JSONObject)fieldObj;
                            if (json.has("sdk_proto_type")) {
                                // 记录该proto JSON
                                protoJson = json;
                                return;
                            }
                        }
                    }
                    tempType = tempType.getSuperclass();
                }
            } else {
                // 如果没找到，继续搜索该对象的字段中
                Class<?> fieldClass = null;
                for (fieldClass = obj.getClass(); fieldClass != null; fieldClass = fieldClass.getSuperclass()) {
                    try {
                        Field[] fieldList = fieldClass.getDeclaredFields();
                        for (Field field : fieldList) {
                            if (field == null) {
                                continue;
                            }
                            boolean oldVal = field.isAccessible();
                            field.setAccessible(true);
                            Object fieldObj = field.get(obj);
                            field.setAccessible(oldVal);
                            scanObject(fieldObj);
                        }
                    } catch (Throwable throwable) {
                        continue;
                    }
                }
            }
        } catch (Throwable throwable) {
        }
    }

    /**
     * 检查对象是否有7参数的proto构造函数
     */
    public static boolean hasProtoConstructor(Object obj) {
        try {
            Class<?> cls = obj.getClass();
            while (cls != null && cls != Object.class) {
                Constructor<?>[] constructors = cls.getDeclaredConstructors();
                for (Constructor<?> constructor : constructors) {
                    Class<?>[] paramTypes = constructor.getParameterTypes();
                    if (paramTypes.length == 7) {
                        // 前4个必须是String
                        // 第6个是JSONObject
                        if (paramTypes[0] == String.class &&
                            paramTypes[1] == String.class &&
                            paramTypes[2] == String.class &&
                            paramTypes[3] == String.class &&
                            paramTypes[5] == JSONObject.class) {
                            return true;
                        }
                    }
                }
                cls = cls.getSuperclass();
            }
        } catch (Throwable ignored) {
        }
        return false;
    }
}
