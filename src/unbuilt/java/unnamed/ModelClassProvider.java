/*
 * Shared singleton converter whose model class is always ModelData.
 */
package unnamed;

public final class ModelClassProvider extends AbstractConverter {
    public static final ModelClassProvider instance = new ModelClassProvider();

    @Override
    public final Class<?> getModelClass() {
        return ModelData.class;
    }
}
