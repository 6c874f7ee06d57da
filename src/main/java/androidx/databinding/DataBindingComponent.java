package androidx.databinding;

/**
 * The data binding compiler generates this interface in the app (ViewDataBinding's signatures refer
 * to it, the runtime AAR does not ship it). It has no getters: the bindings call their adapters in
 * com.qualeria.www.ext.BindeAdapterExt statically, never through a component.
 */
public interface DataBindingComponent {
}
