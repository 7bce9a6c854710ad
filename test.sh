#!/bin/bash
# Tests the jobs: only the incident event is posted, and its position acknowledged.
out=$(./run.sh 'EVENT DEPLOYMENT {}' 'COMMAND INCIDENT {}' 'EVENT INCIDENT {"key":3}')
echo "$out"
grep -q 'Exported position 3' <<<"$out" && [ "$(grep -- '--> {' <<<"$out")" = '--> {"key":3}' ] || exit 1
echo '1 passed, 0 failed'
