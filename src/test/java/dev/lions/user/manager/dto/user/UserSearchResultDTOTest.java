/*
 * Tests the paging values that UserSearchResultDTO.of derives from a user list, the criteria and a
 * total count. It covers the last and first pages of a multi-page result, a result with no users,
 * a zero page size and an instance built with no arguments.
 */
package dev.lions.user.manager.dto.user;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class UserSearchResultDTOTest {

    /**
     * Builds criteria for the "lions" realm with the given page number and page size.
     */
    private static UserSearchCriteriaDTO page(int page, int pageSize) {
        return UserSearchCriteriaDTO.builder().realmName("lions").page(page).pageSize(pageSize).build();
    }

    @Test
    void paginatesByCeilingDivisionFromFirstToLastPage() {
        List<UserDTO> users = List.of(UserDTO.builder().username("jdupont").build());

        // 156 users at 20 per page gives ceil(156 / 20) = 8 pages, numbered 0 to 7, so page 7 is
        // the last page.
        UserSearchResultDTO last = UserSearchResultDTO.of(users, page(7, 20), 156L);
        assertEquals(8, last.getTotalPages());
        // 7 × 20 = 140; the last element is capped at total − 1 = 155 rather than 159.
        assertEquals(140, last.getFirstElement());
        assertEquals(155, last.getLastElement());
        assertTrue(last.getHasPreviousPage());
        assertFalse(last.getHasNextPage());
        assertTrue(last.getIsLastPage());
        assertFalse(last.getIsFirstPage());
        // Counts the list that was passed in (one user), not the free slots on the page.
        assertEquals(1, last.getCurrentPageSize());

        UserSearchResultDTO first = UserSearchResultDTO.of(users, page(0, 20), 156L);
        assertTrue(first.getIsFirstPage());
        assertFalse(first.getHasPreviousPage());
        assertTrue(first.getHasNextPage());
        assertFalse(first.getIsLastPage());
        assertEquals(0, first.getFirstElement());
        // A full page 0 spans indices 0 to 19.
        assertEquals(19, first.getLastElement());
    }

    @Test
    void noResultIsOneEmptyPageThatIsFirstAndLast() {
        UserSearchResultDTO result = UserSearchResultDTO.of(List.of(), page(0, 20), 0L);
        // A total of 0 gives 0 pages, yet page 0 still counts as both first and last, and the last
        // element is 0 − 1 = −1.
        assertEquals(0, result.getTotalPages());
        assertEquals(-1, result.getLastElement());
        assertTrue(result.getIsFirstPage());
        assertTrue(result.getIsLastPage());
        assertFalse(result.getHasNextPage());
        assertTrue(result.getIsEmpty());
    }

    @Test
    void zeroPageSizeThrowsAndNullListCountsAsZero() {
        // With a page size of 0 the integer division in of throws.
        assertThrows(ArithmeticException.class, () -> UserSearchResultDTO.of(List.of(), page(0, 0), 10L));
        // A no-argument instance has no user list and reports a size of 0.
        assertEquals(0, new UserSearchResultDTO().getCurrentPageSize());
    }
}
