/*
 * Runs each parameterized test once per implementation, getting a fresh list from kinds, so
 * DoubleLinkedList and LinkedList must behave alike through the interface alone. The helpers build
 * lists by appending and read them back through the iterator, so the assertions can compare
 * against plain java.util lists. Later tests cover empty lists, stepping past either end, invalid
 * positions and an exhausted iterator; one test runs only on LinkedList.
 */
package ValsaVo;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.function.Supplier;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

/**
 * The jobs of both lists through the PositionList type, then the error paths they rest on.
 */
class PositionListTest {

    /**
     * Suppliers rather than lists, so each test starts with its own empty list and no state
     * carries over between cases.
     */
    static Stream<Supplier<PositionList<String>>> kinds(){
        return Stream.of(DoubleLinkedList::new, LinkedList::new);
    }

    /**
     * Appends only, so the element order equals the argument order; with no arguments the list
     * comes back empty.
     */
    private static PositionList<String> list_of(Supplier<PositionList<String>> kind, String... elements){
        PositionList<String> list = kind.get();
        for(String e : elements){
            list.addLast(e);
        }
        return list;
    }

    /**
     * Reads through the for-each iterator, so every assertion built on this also checks
     * iterator().
     */
    private static List<String> elements(PositionList<String> list){
        List<String> seen = new ArrayList<>();
        for(String e : list){
            seen.add(e);
        }
        return seen;
    }

    @ParameterizedTest
    @MethodSource("kinds")
    void builds_with_all_four_adds(Supplier<PositionList<String>> kind) throws Exception {
        PositionList<String> list = kind.get();
        assertTrue(list.isEmpty());
        assertEquals(0, list.size());

        // Trace: c, then b c, then b c e; addBefore the first gives a b c e, addBefore the last
        // gives a b c d e, and addAfter the last gives a b c d e f.
        list.addLast("c");
        list.addFirst("b");
        list.addLast("e");
        list.addBefore(list.first(), "a");
        list.addBefore(list.last(), "d");
        list.addAfter(list.last(), "f");

        assertEquals(List.of("a", "b", "c", "d", "e", "f"), elements(list));
        assertEquals(6, list.size());
        assertFalse(list.isEmpty());
    }

    @ParameterizedTest
    @MethodSource("kinds")
    void walks_by_positions(Supplier<PositionList<String>> kind) throws Exception {
        PositionList<String> list = list_of(kind, "a", "b", "c");

        Position<String> b = list.next(list.first());
        assertEquals("a", list.first().element());
        assertEquals("b", b.element());
        // assertSame requires next and last to hand back the very same Position object, not just
        // one holding an equal element.
        assertSame(list.last(), list.next(b));
        assertEquals("c", list.last().element());
        assertSame(b, list.prev(list.last()));
        assertSame(list.first(), list.prev(b));
    }

    @ParameterizedTest
    @MethodSource("kinds")
    void sets_and_removes_at_positions(Supplier<PositionList<String>> kind) throws Exception {
        PositionList<String> list = list_of(kind, "a", "b", "c", "d");

        // Trace: set returns the old b and leaves a B c d; removing the second gives B, then a,
        // then d, leaving only c, whose position is both first and last.
        assertEquals("b", list.set(list.next(list.first()), "B"));
        assertEquals("B", list.remove(list.next(list.first())));
        assertEquals("a", list.remove(list.first()));
        assertEquals("d", list.remove(list.last()));

        assertEquals(List.of("c"), elements(list));
        assertEquals(1, list.size());
        assertSame(list.first(), list.last());
    }

    @ParameterizedTest
    @MethodSource("kinds")
    void iterates_elements_in_order(Supplier<PositionList<String>> kind){
        assertEquals(List.of("a", "b", "c"), elements(list_of(kind, "a", "b", "c")));
        assertEquals(List.of(), elements(kind.get()));
    }

    @ParameterizedTest
    @MethodSource("kinds")
    void iterates_positions_in_order(Supplier<PositionList<String>> kind) throws Exception {
        PositionList<String> list = list_of(kind, "a", "b", "c");
        List<Position<String>> seen = new ArrayList<>();
        for(Position<String> p : list.positions()){
            seen.add(p);
        }

        assertEquals(List.of(list.first(), list.next(list.first()), list.last()), seen);
        // An empty list's positions iterator must report nothing at all.
        assertFalse(kind.get().positions().iterator().hasNext());

        // Long enough that one stack frame per node would overflow the stack.
        PositionList<String> long_list = kind.get();
        for(int i = 0; i < 50000; i++){
            long_list.addFirst("x");
        }
        int count = 0;
        // Every element is x, so only the count can show that the walk reached each node.
        for(Position<String> p : long_list.positions()){
            count++;
        }
        assertEquals(50000, count);
    }

    @ParameterizedTest
    @MethodSource("kinds")
    void first_and_last_of_empty_list_throw(Supplier<PositionList<String>> kind){
        PositionList<String> list = kind.get();
        assertThrows(EmptyListException.class, list::first);
        assertThrows(EmptyListException.class, list::last);
    }

    @ParameterizedTest
    @MethodSource("kinds")
    void stepping_past_either_end_throws(Supplier<PositionList<String>> kind) throws Exception {
        // Two elements, so first and last are different positions and each end can be tested
        // separately.
        PositionList<String> list = list_of(kind, "a", "b");
        Position<String> first = list.first();
        Position<String> last = list.last();
        assertThrows(BoundaryViolationException.class, () -> list.next(last));
        assertThrows(BoundaryViolationException.class, () -> list.prev(first));
    }

    @ParameterizedTest
    @MethodSource("kinds")
    void null_removed_and_foreign_positions_are_invalid(Supplier<PositionList<String>> kind) throws Exception {
        PositionList<String> list = list_of(kind, "a", "b", "c");
        // The handle for b is kept after removal so that a stale position can be passed back in.
        Position<String> removed = list.next(list.first());
        list.remove(removed);

        // Takes the other implementation, so the foreign position comes from a different kind of
        // list.
        PositionList<String> other_kind = (list instanceof LinkedList) ? new DoubleLinkedList<>() : new LinkedList<>();
        other_kind.addFirst("x");
        Position<String> foreign = other_kind.first();

        assertThrows(InvalidPositionException.class, () -> list.next(null));
        assertThrows(InvalidPositionException.class, () -> list.set(removed, "z"));
        assertThrows(InvalidPositionException.class, () -> list.set(foreign, "z"));
        // The three rejected calls must leave the list as it was, with a and c still in place.
        assertEquals(List.of("a", "c"), elements(list));
    }

    /**
     * Here the foreign position comes from a list of the same class, and each rejected call must
     * leave both lists unchanged.
     */
    @Test
    void linked_list_rejects_a_node_of_another_linked_list() throws Exception {
        PositionList<String> list = list_of(LinkedList::new, "a", "b", "c");
        PositionList<String> other = list_of(LinkedList::new, "x", "y");
        Position<String> foreign = other.last();

        assertThrows(InvalidPositionException.class, () -> list.prev(foreign));
        assertThrows(InvalidPositionException.class, () -> list.addBefore(foreign, "z"));
        assertThrows(InvalidPositionException.class, () -> list.remove(foreign));
        assertEquals(List.of("a", "b", "c"), elements(list));
        assertEquals(List.of("x", "y"), elements(other));
    }

    @ParameterizedTest
    @MethodSource("kinds")
    void iterator_throws_once_elements_are_used_up(Supplier<PositionList<String>> kind){
        // With one element, a single next uses the iterator up, and a further next must throw
        // NoSuchElementException, as the java.util.Iterator contract requires.
        Iterator<String> it = list_of(kind, "a").iterator();
        assertEquals("a", it.next());
        assertFalse(it.hasNext());
        assertThrows(NoSuchElementException.class, it::next);
    }
}
