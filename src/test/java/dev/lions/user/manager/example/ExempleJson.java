/*
 * Prints to standard output, as indented JSON, a search result page of two users and a successful
 * sync result for the "lions" realm. It gives a readable sample of the shapes that JsonShapeTest
 * checks.
 */
package dev.lions.user.manager.example;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import dev.lions.user.manager.dto.sync.SyncResultDTO;
import dev.lions.user.manager.dto.user.UserDTO;
import dev.lions.user.manager.dto.user.UserSearchCriteriaDTO;
import dev.lions.user.manager.dto.user.UserSearchResultDTO;
import dev.lions.user.manager.enums.user.StatutUser;

import java.util.List;

/**
 * Exemple : une page de deux utilisateurs et un résultat de synchronisation, écrits en JSON.
 */
public class ExempleJson {

    public static void main(String[] args) throws Exception {
        // Indenting only changes the layout, not which properties are written.
        ObjectMapper mapper = new ObjectMapper().enable(SerializationFeature.INDENT_OUTPUT);

        List<UserDTO> users = List.of(
                UserDTO.builder().id("u-1").username("jdupont").email("jean.dupont@lions.dev")
                        .statut(StatutUser.ACTIF).build(),
                UserDTO.builder().id("u-2").username("mmartin").email("marie.martin@lions.dev")
                        .statut(StatutUser.SUSPENDU).build());
        UserSearchCriteriaDTO criteria = UserSearchCriteriaDTO.builder()
                .realmName("lions").page(0).pageSize(20).build();
        // A total of 2 at a page size of 20 gives one page that holds both users.
        System.out.println(mapper.writeValueAsString(UserSearchResultDTO.of(users, criteria, 2L)));

        // The client role count and the error message are left unset: the count is written as 0
        // and the null error is left out. The printed duration is 15000 ms.
        SyncResultDTO sync = SyncResultDTO.builder().realmName("lions").usersCount(2)
                .realmRolesCount(3).success(true)
                .startTime(1699545600000L).endTime(1699545615000L).build();
        System.out.println(mapper.writeValueAsString(sync));
    }
}
