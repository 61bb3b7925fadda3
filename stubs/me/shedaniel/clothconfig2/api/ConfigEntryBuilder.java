// Stand-in for Cloth Config's ConfigEntryBuilder and its field builders and entries; not that library.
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

    /** One type serves as the builder and as the built entry. */
    public static class Entry<T> {
        public final class_2561 name;
        private final Function<Object, T> accept;
        private T value;
        private T defaultValue;
        private Consumer<T> saveConsumer = v -> {};
        private Function<T, class_2561> label;
        private class_2561[] tooltip;

        Entry(class_2561 name, T value, Function<Object, T> accept) {
            this.name = name;
            this.value = value;
            this.accept = accept;
        }

        public Entry<T> setDefaultValue(T defaultValue) { this.defaultValue = defaultValue; return this; }

        public Entry<T> setSaveConsumer(Consumer<T> saveConsumer) { this.saveConsumer = saveConsumer; return this; }

        public Entry<T> setTooltip(class_2561... tooltip) { this.tooltip = tooltip; return this; }

        public Entry<T> setYesNoTextSupplier(Function<T, class_2561> label) { this.label = label; return this; }

        public Entry<T> setEnumNameProvider(Function<T, class_2561> label) { this.label = label; return this; }

        public Entry<T> build() { return this; }

        /** The text shown for the current value. */
        public String label() { return label == null ? String.valueOf(value) : label.apply(value).string(); }

        /** A slider keeps within its bounds; a selector takes only its enum's constants. */
        public void set(Object newValue) { value = accept.apply(newValue); }

        public void reset() { value = defaultValue; }

        void save() { saveConsumer.accept(value); }
    }
}
