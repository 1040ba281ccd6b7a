/* Stand-in for androidx.databinding:databinding-runtime (not served here): the (normally generated) component type
 * that binding classes are handed; this app declares no binding adapters, so it has no members. */
package androidx.databinding;

public interface DataBindingComponent {
}
