/*
 * Holds codecs in two maps, one keyed by data type for decoding and one keyed by model class for
 * encoding, so one registered codec serves both directions. An unknown type or class gives null
 * rather than an exception.
 */
package com.yy.cim.shared;

import java.util.HashMap;
import java.util.Map;

public class CodecManager<DataType, DataValue, Model> {

    private Map<DataType, Codec<DataType, DataValue, Model>> type2codec = new HashMap<>();
    private Map<Class<? extends Model>, Codec<DataType, DataValue, Model>> clazz2codec = new HashMap<>();

    public Model decode(DataType type, DataValue data) {
        Codec<DataType, DataValue, Model> codec = type2codec.get(type);
        return (codec == null) ? null : codec.decode(data);
    }

    public DataValue encode(Model model) {
        // The lookup uses the exact runtime class, so a subclass of a registered model class gets
        // null; a null model throws NullPointerException here.
        Class<?> modelClass = model.getClass();
        Codec<DataType, DataValue, Model> codec = clazz2codec.get(modelClass);
        return (codec == null) ? null : codec.encode(model);
    }

    public DataType getDataType(Model model) {
        Class<?> modelClass = model.getClass();
        Codec<DataType, DataValue, Model> codec = clazz2codec.get(modelClass);
        return (codec == null) ? null : codec.getDataType();
    }

    /**
     * A later codec with the same data type or model class replaces the earlier one, in that map
     * only.
     */
    public void register(Codec<DataType, DataValue, Model> codec) {
        DataType dataType = codec.getDataType();
        type2codec.put(dataType, codec);

        Class<? extends Model> modelClass = codec.getModelClass();
        clazz2codec.put(modelClass, codec);
    }

    public interface Codec<DataType, DataValue, Model> {

        Model decode(DataValue data);

        DataValue encode(Model model);

        DataType getDataType();

        Class<? extends Model> getModelClass();
    }
}
