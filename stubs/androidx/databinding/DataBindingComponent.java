// Stand-in for androidx.databinding.DataBindingComponent, the interface an app build generates
// (it would list the binding adapters' owners; this app's layouts use none).
package androidx.databinding;

public interface DataBindingComponent {
}
