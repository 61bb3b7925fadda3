// Stand-in for Cloth Config's ConfigEntryBuilder, its field builders and entries; not that library.
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.class_2561;

public class ConfigEntryBuilder {
    public Entry<Boolean> startBooleanToggle(class_2561 name, boolean value) {
        return new Entry<>(name, value, v -> (Boolean) v);
    }

    public Entry<Integer> startIntSlider(class_2561 name, int value, int min, int max) {
        return new Entry<>(name, value, v -> Math.max(min, Math.min(max, (Integer) v)));
    }

    public <E extends Enum<E>> Entry<E> startEnumSelector(class_2561 name, Class<E> enumClass, E value) {
        return new Entry<>(name, value, enumClass::cast);
    }

    /** The builder, and the entry it builds. */
    public static class Entry<T> {
        public final class_2561 name;
        final Function<Object, T> accept;
        T value, defaultValue;
        Consumer<T> saveConsumer;
        Function<T, class_2561> label;

        Entry(class_2561 name, T value, Function<Object, T> accept) {
            this.name = name;
            this.value = value;
            this.accept = accept;
        }

        public Entry<T> setDefaultValue(T v) { defaultValue = v; return this; }

        public Entry<T> setSaveConsumer(Consumer<T> c) { saveConsumer = c; return this; }

        /**
         * The tooltip is dropped in this stub, unlike Cloth Config, which shows it on hover.
         */
        public Entry<T> setTooltip(class_2561... t) { return this; }

        public Entry<T> setYesNoTextSupplier(Function<T, class_2561> f) { label = f; return this; }

        public Entry<T> setEnumNameProvider(Function<T, class_2561> f) { label = f; return this; }

        /**
         * This returns the builder itself; in Cloth Config, build makes a separate list entry.
         */
        public Entry<T> build() { return this; }

        public String label() { return label == null ? String.valueOf(value) : label.apply(value).string(); }

        public void set(Object v) { value = accept.apply(v); }

        public void reset() { value = defaultValue; }

        void save() { saveConsumer.accept(value); }
    }
}
